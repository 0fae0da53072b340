/*
 * Holds fourteen feature configurations as one immutable value and builds it through the nested
 * builder, the only caller of the private constructor. The builder's setters reject null for the
 * first seven properties, and build() checks that those seven are set. The other seven may stay
 * null. The accessors carry JSON key names, so an instance is written under those keys. equals,
 * hashCode and toString all cover the same fourteen fields in declaration order.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.config.StandardizedFlowConfig;

final class AutoValue_BrandFeatureConfigs extends BrandFeatureConfigs {
  /**
   * The first seven fields are required: the builder never lets them be null, so equals and
   * hashCode call methods on them without a null check.
   */
  private final StandardizedFlowConfig standardized;
  private final MigrateStandardizedFlowConfig migrate;
  private final SignInWebConfig signInWeb;
  private final TrailPassConfig trialPass;
  private final ConnectedApps2Config connectedApps2;
  private final JoinNowWelcomeConfig joinNow;
  private final CanonicalMmsConfig canonicalMms;
  /**
   * From here down the fields are optional and may hold null, so equals and hashCode guard each of
   * them.
   */
  private final SHealthConfig sHealthConfig;
  private final UrlConfig faqUrlConfig;
  private final AdvancedPrivacyConfig advancedPrivacyConfig;
  private final MobileApiUrlConfig mobileApiUrlConfig;
  private final DisclaimerConfig disclaimerConfig;
  private final PrivacyPolicyUrlConfig privacyUrl;
  private final TermsOfUseUrlConfig termsUrl;

  /**
   * Only build() calls this constructor, and it stores the references as given. It does no checks
   * of its own and relies on build() having already validated the seven required values.
   */
  private AutoValue_BrandFeatureConfigs(
      final StandardizedFlowConfig standardized,
      final MigrateStandardizedFlowConfig migrate,
      final SignInWebConfig signInWeb,
      final TrailPassConfig trialPass,
      final ConnectedApps2Config connectedApps2,
      final JoinNowWelcomeConfig joinNow,
      final CanonicalMmsConfig canonicalMms,
      final SHealthConfig sHealthConfig,
      final UrlConfig faqUrlConfig,
      final AdvancedPrivacyConfig advancedPrivacyConfig,
      final MobileApiUrlConfig mobileApiUrlConfig,
      final DisclaimerConfig disclaimerConfig,
      final PrivacyPolicyUrlConfig privacyUrl,
      final TermsOfUseUrlConfig termsUrl) {
    this.standardized = standardized;
    this.migrate = migrate;
    this.signInWeb = signInWeb;
    this.trialPass = trialPass;
    this.connectedApps2 = connectedApps2;
    this.joinNow = joinNow;
    this.canonicalMms = canonicalMms;
    this.sHealthConfig = sHealthConfig;
    this.faqUrlConfig = faqUrlConfig;
    this.advancedPrivacyConfig = advancedPrivacyConfig;
    this.mobileApiUrlConfig = mobileApiUrlConfig;
    this.disclaimerConfig = disclaimerConfig;
    this.privacyUrl = privacyUrl;
    this.termsUrl = termsUrl;
  }

  /**
   * The Java name and the JSON key differ here; the key matches the one the abstract class
   * declares on its builder setter, so writing and reading back use the same spelling.
   */
  @Override
  @JsonProperty("standardizedFlows")
  public StandardizedFlowConfig standardized() {
    return standardized;
  }

  @Override
  @JsonProperty("migrateFromClassicToStandardizedFlows")
  public MigrateStandardizedFlowConfig migrate() {
    return migrate;
  }

  @Override
  @JsonProperty("signInWeb")
  public SignInWebConfig signInWeb() {
    return signInWeb;
  }

  @Override
  @JsonProperty("trialPass")
  public TrailPassConfig trialPass() {
    return trialPass;
  }

  @Override
  @JsonProperty("connectedApps2")
  public ConnectedApps2Config connectedApps2() {
    return connectedApps2;
  }

  @Override
  @JsonProperty("joinNowWelcome")
  public JoinNowWelcomeConfig joinNow() {
    return joinNow;
  }

  @Override
  @JsonProperty("canonicalMMS")
  public CanonicalMmsConfig canonicalMms() {
    return canonicalMms;
  }

  @Override
  @JsonProperty("samsungHealth")
  public SHealthConfig sHealthConfig() {
    return sHealthConfig;
  }

  @Override
  @JsonProperty("faq")
  public UrlConfig faqUrlConfig() {
    // faq is optional and, unlike the other optional values, gets no default from the builder's
    // constructor, so it is null unless a setter or the input supplies it.
    return faqUrlConfig;
  }

  @Override
  @JsonProperty("advancedPrivacy")
  public AdvancedPrivacyConfig advancedPrivacyConfig() {
    return advancedPrivacyConfig;
  }

  /**
   * The key keeps this exact mixed casing; Jackson matches keys case-sensitively by default, so
   * altering it here or in the abstract class breaks existing documents.
   */
  @Override
  @JsonProperty("mobileAPIurl")
  public MobileApiUrlConfig mobileApiUrlConfig() {
    return mobileApiUrlConfig;
  }

  @Override
  @JsonProperty("disclaimer")
  public DisclaimerConfig disclaimerConfig() {
    return disclaimerConfig;
  }

  @Override
  @JsonProperty("privacyUrl")
  public PrivacyPolicyUrlConfig privacyUrl() {
    return privacyUrl;
  }

  @Override
  @JsonProperty("termsUrl")
  public TermsOfUseUrlConfig termsUrl() {
    return termsUrl;
  }

  @Override
  public String toString() {
    // The labels use the Java property names, not the JSON keys, so the output reads
    // "standardized=..., migrate=...". String concatenation prints null optional fields as the
    // text null instead of throwing.
    return "BrandFeatureConfigs{"
        + "standardized=" + standardized + ", "
        + "migrate=" + migrate + ", "
        + "signInWeb=" + signInWeb + ", "
        + "trialPass=" + trialPass + ", "
        + "connectedApps2=" + connectedApps2 + ", "
        + "joinNow=" + joinNow + ", "
        + "canonicalMms=" + canonicalMms + ", "
        + "sHealthConfig=" + sHealthConfig + ", "
        + "faqUrlConfig=" + faqUrlConfig + ", "
        + "advancedPrivacyConfig=" + advancedPrivacyConfig + ", "
        + "mobileApiUrlConfig=" + mobileApiUrlConfig + ", "
        + "disclaimerConfig=" + disclaimerConfig + ", "
        + "privacyUrl=" + privacyUrl + ", "
        + "termsUrl=" + termsUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BrandFeatureConfigs, not only this class, and reads the other side through its
    // accessors. Required fields use a direct equals call because this side never holds null
    // there. Optional fields match when both are null or when equals holds.
    if (o instanceof BrandFeatureConfigs) {
      BrandFeatureConfigs that = (BrandFeatureConfigs) o;
      return (this.standardized.equals(that.standardized()))
           && (this.migrate.equals(that.migrate()))
           && (this.signInWeb.equals(that.signInWeb()))
           && (this.trialPass.equals(that.trialPass()))
           && (this.connectedApps2.equals(that.connectedApps2()))
           && (this.joinNow.equals(that.joinNow()))
           && (this.canonicalMms.equals(that.canonicalMms()))
           && ((this.sHealthConfig == null) ? (that.sHealthConfig() == null) : this.sHealthConfig.equals(that.sHealthConfig()))
           && ((this.faqUrlConfig == null) ? (that.faqUrlConfig() == null) : this.faqUrlConfig.equals(that.faqUrlConfig()))
           && ((this.advancedPrivacyConfig == null) ? (that.advancedPrivacyConfig() == null) : this.advancedPrivacyConfig.equals(that.advancedPrivacyConfig()))
           && ((this.mobileApiUrlConfig == null) ? (that.mobileApiUrlConfig() == null) : this.mobileApiUrlConfig.equals(that.mobileApiUrlConfig()))
           && ((this.disclaimerConfig == null) ? (that.disclaimerConfig() == null) : this.disclaimerConfig.equals(that.disclaimerConfig()))
           && ((this.privacyUrl == null) ? (that.privacyUrl() == null) : this.privacyUrl.equals(that.privacyUrl()))
           && ((this.termsUrl == null) ? (that.termsUrl() == null) : this.termsUrl.equals(that.termsUrl()));
    }
    // Anything that is not a BrandFeatureConfigs, null included, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash; a null optional field adds 0. After the first field h$ is 1000003 ^
    // standardized.hashCode(). int overflow simply wraps. The field set matches equals, so equal
    // instances give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.standardized.hashCode();
    h$ *= 1000003;
    h$ ^= this.migrate.hashCode();
    h$ *= 1000003;
    h$ ^= this.signInWeb.hashCode();
    h$ *= 1000003;
    h$ ^= this.trialPass.hashCode();
    h$ *= 1000003;
    h$ ^= this.connectedApps2.hashCode();
    h$ *= 1000003;
    h$ ^= this.joinNow.hashCode();
    h$ *= 1000003;
    h$ ^= this.canonicalMms.hashCode();
    h$ *= 1000003;
    h$ ^= (sHealthConfig == null) ? 0 : this.sHealthConfig.hashCode();
    h$ *= 1000003;
    h$ ^= (faqUrlConfig == null) ? 0 : this.faqUrlConfig.hashCode();
    h$ *= 1000003;
    h$ ^= (advancedPrivacyConfig == null) ? 0 : this.advancedPrivacyConfig.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileApiUrlConfig == null) ? 0 : this.mobileApiUrlConfig.hashCode();
    h$ *= 1000003;
    h$ ^= (disclaimerConfig == null) ? 0 : this.disclaimerConfig.hashCode();
    h$ *= 1000003;
    h$ ^= (privacyUrl == null) ? 0 : this.privacyUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (termsUrl == null) ? 0 : this.termsUrl.hashCode();
    return h$;
  }

  /**
   * Gathers the fourteen values and is used both by BrandFeatureConfigs.builder() and by Jackson.
   * The superclass constructor runs before anything here and fills defaults by calling the
   * overriding setters below. These fields have no initializers, so those assignments survive; an
   * initializer would run afterwards and overwrite the defaults.
   */
  static final class Builder extends BrandFeatureConfigs.Builder {
    private StandardizedFlowConfig standardized;
    private MigrateStandardizedFlowConfig migrate;
    private SignInWebConfig signInWeb;
    private TrailPassConfig trialPass;
    private ConnectedApps2Config connectedApps2;
    private JoinNowWelcomeConfig joinNow;
    private CanonicalMmsConfig canonicalMms;
    private SHealthConfig sHealthConfig;
    private UrlConfig faqUrlConfig;
    private AdvancedPrivacyConfig advancedPrivacyConfig;
    private MobileApiUrlConfig mobileApiUrlConfig;
    private DisclaimerConfig disclaimerConfig;
    private PrivacyPolicyUrlConfig privacyUrl;
    private TermsOfUseUrlConfig termsUrl;
    /**
     * Package-private, so outside code reaches it through BrandFeatureConfigs.builder(). By the
     * time this empty body runs, the superclass constructor has already set the defaults.
     */
    Builder() {
    }
    @Override
    public BrandFeatureConfigs.Builder standardized(StandardizedFlowConfig standardized) {
      // A required property rejects null at once with NullPointerException rather than waiting for
      // build(). An explicit JSON null for this key therefore fails deserialization at this point;
      // the next six setters behave the same way.
      if (standardized == null) {
        throw new NullPointerException("Null standardized");
      }
      this.standardized = standardized;
      return this;
    }
    @Override
    public BrandFeatureConfigs.Builder migrate(MigrateStandardizedFlowConfig migrate) {
      if (migrate == null) {
        throw new NullPointerException("Null migrate");
      }
      this.migrate = migrate;
      return this;
    }
    @Override
    public BrandFeatureConfigs.Builder signInWeb(SignInWebConfig signInWeb) {
      if (signInWeb == null) {
        throw new NullPointerException("Null signInWeb");
      }
      this.signInWeb = signInWeb;
      return this;
    }
    @Override
    public BrandFeatureConfigs.Builder trialPass(TrailPassConfig trialPass) {
      if (trialPass == null) {
        throw new NullPointerException("Null trialPass");
      }
      this.trialPass = trialPass;
      return this;
    }
    @Override
    public BrandFeatureConfigs.Builder connectedApps2(ConnectedApps2Config connectedApps2) {
      if (connectedApps2 == null) {
        throw new NullPointerException("Null connectedApps2");
      }
      this.connectedApps2 = connectedApps2;
      return this;
    }
    @Override
    public BrandFeatureConfigs.Builder joinNow(JoinNowWelcomeConfig joinNow) {
      if (joinNow == null) {
        throw new NullPointerException("Null joinNow");
      }
      this.joinNow = joinNow;
      return this;
    }
    @Override
    public BrandFeatureConfigs.Builder canonicalMms(CanonicalMmsConfig canonicalMms) {
      if (canonicalMms == null) {
        throw new NullPointerException("Null canonicalMms");
      }
      this.canonicalMms = canonicalMms;
      return this;
    }
    @Override
    public BrandFeatureConfigs.Builder sHealthConfig(SHealthConfig sHealthConfig) {
      // An optional property stores null as is, which clears the default set by the superclass
      // constructor, and build() accepts it; the remaining setters behave the same way.
      this.sHealthConfig = sHealthConfig;
      return this;
    }
    @Override
    public BrandFeatureConfigs.Builder faqUrlConfig(UrlConfig faqUrlConfig) {
      this.faqUrlConfig = faqUrlConfig;
      return this;
    }
    @Override
    public BrandFeatureConfigs.Builder advancedPrivacyConfig(AdvancedPrivacyConfig advancedPrivacyConfig) {
      this.advancedPrivacyConfig = advancedPrivacyConfig;
      return this;
    }
    @Override
    public BrandFeatureConfigs.Builder mobileApiUrlConfig(MobileApiUrlConfig mobileApiUrlConfig) {
      this.mobileApiUrlConfig = mobileApiUrlConfig;
      return this;
    }
    @Override
    public BrandFeatureConfigs.Builder disclaimerConfig(DisclaimerConfig disclaimerConfig) {
      this.disclaimerConfig = disclaimerConfig;
      return this;
    }
    @Override
    public BrandFeatureConfigs.Builder privacyUrl(PrivacyPolicyUrlConfig privacyUrl) {
      this.privacyUrl = privacyUrl;
      return this;
    }
    @Override
    public BrandFeatureConfigs.Builder termsUrl(TermsOfUseUrlConfig termsUrl) {
      this.termsUrl = termsUrl;
      return this;
    }
    @Override
    public BrandFeatureConfigs build() {
      // Collects the name of every missing required property before throwing, so one exception
      // lists them all. For example, with standardized and joinNow unset, the message is "Missing
      // required properties: standardized joinNow". Each name carries a leading space, which also
      // separates the first one from the colon.
      String missing = "";
      if (this.standardized == null) {
        missing += " standardized";
      }
      if (this.migrate == null) {
        missing += " migrate";
      }
      if (this.signInWeb == null) {
        missing += " signInWeb";
      }
      if (this.trialPass == null) {
        missing += " trialPass";
      }
      if (this.connectedApps2 == null) {
        missing += " connectedApps2";
      }
      if (this.joinNow == null) {
        missing += " joinNow";
      }
      if (this.canonicalMms == null) {
        missing += " canonicalMms";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the optional values through unchanged, null included; only the seven required ones
      // were checked above.
      return new AutoValue_BrandFeatureConfigs(
          this.standardized,
          this.migrate,
          this.signInWeb,
          this.trialPass,
          this.connectedApps2,
          this.joinNow,
          this.canonicalMms,
          this.sHealthConfig,
          this.faqUrlConfig,
          this.advancedPrivacyConfig,
          this.mobileApiUrlConfig,
          this.disclaimerConfig,
          this.privacyUrl,
          this.termsUrl);
    }
  }

}
