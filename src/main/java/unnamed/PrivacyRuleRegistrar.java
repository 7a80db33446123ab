/*
 * Registers privacy rule handlers once an initializer reports success. Each of the eleven steps
 * pairs a newly created handler object with one PrivacyRule.Kind in a RuleEntry and submits it to
 * FeatureFlags, in the fixed order the kinds are listed.
 */
package unnamed;

public final class PrivacyRuleRegistrar implements Initializer.Listener {

  @Override
  public final void onSuccess() {
    PrivacyRule instance = PrivacyRule.INSTANCE;
    PrivacyRule.Kind rule = PrivacyRule.Kind.AAM;
    RuleEntry entry = new RuleEntry(new MultiCallback2(5), rule);
    FeatureFlags.submit(entry);
    rule = PrivacyRule.Kind.RestrictiveDataFiltering;
    entry = new RuleEntry(new PrivacyRuleFactory(3), rule);
    FeatureFlags.submit(entry);
    rule = PrivacyRule.Kind.PrivacyProtection;
    entry = new RuleEntry(new ProtectionRuleFactory(5), rule);
    FeatureFlags.submit(entry);
    rule = PrivacyRule.Kind.EventDeactivation;
    entry = new RuleEntry(new StringUtils3(2), rule);
    FeatureFlags.submit(entry);
    rule = PrivacyRule.Kind.IapLogging;
    entry = new RuleEntry(new IapRuleFactory(3), rule);
    FeatureFlags.submit(entry);
    rule = PrivacyRule.Kind.ProtectedMode;
    entry = new RuleEntry(new StringConcatenator(3), rule);
    FeatureFlags.submit(entry);
    rule = PrivacyRule.Kind.MACARuleMatching;
    entry = new RuleEntry(new FormatUtil(4), rule);
    FeatureFlags.submit(entry);
    rule = PrivacyRule.Kind.BlocklistEvents;
    entry = new RuleEntry(new StringUtils2(2), rule);
    FeatureFlags.submit(entry);
    rule = PrivacyRule.Kind.FilterRedactedEvents;
    entry = new RuleEntry(new StringFormatter(4), rule);
    FeatureFlags.submit(entry);
    rule = PrivacyRule.Kind.FilterSensitiveParams;
    entry = new RuleEntry(new FilterParamsFactory(5), rule);
    FeatureFlags.submit(entry);
    rule = PrivacyRule.Kind.CloudBridge;
    // Pairs the CloudBridge kind with its handler, constructed with argument 4.
    entry = new RuleEntry(new e5(4), rule);
    FeatureFlags.submit(entry);
  }
}
