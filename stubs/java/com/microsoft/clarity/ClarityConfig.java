/* Stand-in for Microsoft Clarity's ClarityConfig (com.microsoft.clarity): the project id and user id DashboardActivity passes to Clarity.initialize. */
package com.microsoft.clarity;

public class ClarityConfig {

    private final String projectId;
    private final String userId;

    public ClarityConfig(String projectId, String userId) {
        this.projectId = projectId;
        this.userId = userId;
    }
}
