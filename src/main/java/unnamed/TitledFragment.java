package unnamed;

/**
 * A dashboard fragment that names itself: CategoryMenuFragment takes its title from the first such
 * child, and the dashboard's menu click goes back instead of opening the left menu while one is
 * shown.
 */
public interface TitledFragment {
    String getTitle();
}
