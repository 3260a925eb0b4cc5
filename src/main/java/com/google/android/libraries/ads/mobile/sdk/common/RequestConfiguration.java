/*
 * Holds the settings applied to ad requests: child-directed treatment, under-age-of-consent
 * tagging, maximum content rating, publisher privacy personalization and test device IDs. A
 * Builder starts with unspecified or default values, callers change them through chained setters,
 * and build() hands the current values to a RequestConfiguration whose fields are final. Each enum
 * maps its constants to a string or int through getValue(). isTestDevice hashes the running device
 * and looks that hash up in the stored ID list.
 */
package com.google.android.libraries.ads.mobile.sdk.common;

import dramerex.DeviceIdHasher;
import dramerex.DeviceIdHashers;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils;
import unnamed.Lists;

public final class RequestConfiguration {

  public static final Companion Companion = new Companion(0);

  /**
   * Key for the maximum ad content rating.
   */
  public static final String MAX_AD_CONTENT_RATING_KEY = "max_ad_content_rating";
  private final MaxAdContentRating maxAdContentRating;
  private final PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState;
  private final TagForChildDirectedTreatment tagForChildDirectedTreatment;
  private final TagForUnderAgeOfConsent tagForUnderAgeOfConsent;
  /**
   * Holds the list that Builder.build() passes in, which is the builder's own list and not a copy,
   * so later setTestDeviceIds calls on that builder also change what this configuration returns.
   */
  private final List testDeviceIds;

  private RequestConfiguration(TagForChildDirectedTreatment tagForChildDirectedTreatment,
      TagForUnderAgeOfConsent tagForUnderAgeOfConsent, MaxAdContentRating maxAdContentRating,
      ArrayList testDeviceIds,
      PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState) {
    this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
    this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    this.maxAdContentRating = maxAdContentRating;
    this.testDeviceIds = testDeviceIds;
    this.publisherPrivacyPersonalizationState = publisherPrivacyPersonalizationState;
  }

  /**
   * Delegates to the private constructor, keeping its argument order of child-directed tag,
   * under-age tag, rating, test IDs, then privacy state, which differs from the field order, so
   * callers must keep that order.
   */
  public RequestConfiguration(TagForChildDirectedTreatment tagForChildDirectedTreatment,
      TagForUnderAgeOfConsent tagForUnderAgeOfConsent, MaxAdContentRating maxAdContentRating,
      ArrayList testDeviceIds,
      PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState, int i) {
    this(tagForChildDirectedTreatment, tagForUnderAgeOfConsent, maxAdContentRating, testDeviceIds,
        publisherPrivacyPersonalizationState);
  }

  public final MaxAdContentRating getMaxAdContentRating() {
    return this.maxAdContentRating;
  }

  public final PublisherPrivacyPersonalizationState getPublisherPrivacyPersonalizationState() {
    return this.publisherPrivacyPersonalizationState;
  }

  public final TagForChildDirectedTreatment getTagForChildDirectedTreatment() {
    return this.tagForChildDirectedTreatment;
  }

  public final TagForUnderAgeOfConsent getTagForUnderAgeOfConsent() {
    return this.tagForUnderAgeOfConsent;
  }

  public final List<String> getTestDeviceIds() {
    return this.testDeviceIds;
  }

  /**
   * Hashes this device with DeviceIdHasher.hash and checks whether the result appears in the
   * stored IDs. IDs therefore only match when they are stored in that same hashed form.
   */
  public final boolean isTestDevice(Context context) {
    List testDeviceIds = this.testDeviceIds;
    DeviceIdHasher hasher = DeviceIdHashers.hasher;
    return ListUtils.contains(testDeviceIds, DeviceIdHasher.hash(context));
  }

  public static final class Builder {

    private MaxAdContentRating maxAdContentRating = MaxAdContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
    private PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState = PublisherPrivacyPersonalizationState.DEFAULT;
    private TagForChildDirectedTreatment tagForChildDirectedTreatment = TagForChildDirectedTreatment.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
    private TagForUnderAgeOfConsent tagForUnderAgeOfConsent = TagForUnderAgeOfConsent.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED;
    /**
     * Starts with one fixed ID, so a builder whose setTestDeviceIds is never called still yields a
     * one-element list.
     */
    private final ArrayList testDeviceIds = Lists.newArrayList(new String[]{"B3EEABB8EE11C2BE770B684D95219ECB"});

    /**
     * Passes the current field values through as they are, with no checks, so a null given to a
     * setter reaches the configuration unchanged.
     */
    public final RequestConfiguration build() {
      TagForChildDirectedTreatment tagForChildDirectedTreatment = this.tagForChildDirectedTreatment;
      TagForUnderAgeOfConsent tagForUnderAgeOfConsent = this.tagForUnderAgeOfConsent;
      MaxAdContentRating maxAdContentRating = this.maxAdContentRating;
      ArrayList arrayList = this.testDeviceIds;
      PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState = this.publisherPrivacyPersonalizationState;
      return new RequestConfiguration(tagForChildDirectedTreatment, tagForUnderAgeOfConsent, maxAdContentRating, arrayList, publisherPrivacyPersonalizationState, 0);
    }

    public final Builder setMaxAdContentRating(MaxAdContentRating maxAdContentRating) {
      this.maxAdContentRating = maxAdContentRating;
      return this;
    }

    public final Builder setPublisherPrivacyPersonalizationState(PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState) {
      this.publisherPrivacyPersonalizationState = publisherPrivacyPersonalizationState;
      return this;
    }

    public final Builder setTagForChildDirectedTreatment(TagForChildDirectedTreatment tagForChildDirectedTreatment) {
      this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
      return this;
    }

    public final Builder setTagForUnderAgeOfConsent(TagForUnderAgeOfConsent tagForUnderAgeOfConsent) {
      this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
      return this;
    }

    /**
     * Clears the list, copies in the given IDs, then appends the fixed ID again, so it is always
     * last. For example, passing [a, b] gives [a, b, fixed], and passing an empty list leaves just
     * the fixed ID.
     */
    public final Builder setTestDeviceIds(List<String> testDeviceIds) {
      this.testDeviceIds.clear();
      this.testDeviceIds.addAll(testDeviceIds);
      this.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
      return this;
    }
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(int i) {
      this();
    }
  }

  /**
   * getValue() gives the rating as a short letter code such as "PG" or "MA".
   */
  public enum MaxAdContentRating {
    MAX_AD_CONTENT_RATING_UNSPECIFIED(""),
    MAX_AD_CONTENT_RATING_G("G"),
    MAX_AD_CONTENT_RATING_PG("PG"),
    MAX_AD_CONTENT_RATING_T("T"),
    MAX_AD_CONTENT_RATING_MA("MA");
    
    private final String value;

    MaxAdContentRating(String str) {
      this.value = str;
    }

    public final String getValue() {
      return this.value;
    }
  }

  /**
   * Builder uses DEFAULT, whose value is 0, unless setPublisherPrivacyPersonalizationState is
   * called.
   */
  public enum PublisherPrivacyPersonalizationState {
    DEFAULT(0),
    ENABLED(1),
    DISABLED(2);
    
    private final int value;

    PublisherPrivacyPersonalizationState(int i) {
      this.value = i;
    }

    public final int getValue() {
      return this.value;
    }
  }

  /**
   * Values follow a three-state scheme: -1 unspecified, 0 false, 1 true. Builder starts at
   * unspecified, which is -1.
   */
  public enum TagForChildDirectedTreatment {
    TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED(-1),
    TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE(0),
    TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE(1);
    
    private final int value;

    TagForChildDirectedTreatment(int i) {
      this.value = i;
    }

    public final int getValue() {
      return this.value;
    }
  }

  /**
   * Uses the same -1, 0 and 1 scheme as TagForChildDirectedTreatment, and Builder likewise starts
   * at unspecified.
   */
  public enum TagForUnderAgeOfConsent {
    TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED(-1),
    TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE(0),
    TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE(1);
    
    private final int value;

    TagForUnderAgeOfConsent(int i) {
      this.value = i;
    }

    public final int getValue() {
      return this.value;
    }
  }
}
