/*
 * Job that forwards its input and environment to BaseJob's constructor unchanged.
 */
package unnamed;

public final class BrowserFetchJob extends BaseJob {
    public BrowserFetchJob(JobInput input, JobEnvironment environment) {
        super(input, environment);
    }
}
