package b9

/** The older screens' view and remote-config helper under the DNS test's name: one class, util.ViewUtils. */
typealias ViewUtils = util.ViewUtils
