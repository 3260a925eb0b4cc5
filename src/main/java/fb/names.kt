package fb

// The shrinker's names for the UMP consent types.

typealias d_2 = com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus

typealias e_2 = com.google.android.ump.ConsentRequestParameters

typealias f_2 = com.google.android.ump.FormError
