package unnamed;

/**
 * The base of the settings/about activities: an androidx ComponentActivity (through BaseActivity, so
 * viewModel() on these screens builds the app's DnsViewModel the same way the launcher does).
 */
public abstract class ComposeActivityBase extends BaseActivity {
}
