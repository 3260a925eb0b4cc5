/*
 * Decides from stored update metadata whether an update should be fetched and whether
 * initialization may go ahead, and logs an event for each negative finding. Both checks treat null
 * or empty metadata and a mismatched architecture as problems, but with opposite results:
 * checkUpdate returns true to request an update, and checkInit returns false to refuse.
 */
package dramerex;

import dramerex.ArchitectureSource;
import dramerex.Clock2;
import unnamed.UpdateValidator;

public final class UpdateMetadataValidator implements UpdateValidator {
    public final ArchitectureSource architecture;
    public final EventLogger eventLogger;
    public final Clock2 clock;
    public final long expiryThresholdMillis;

    public UpdateMetadataValidator(final ArchitectureSource architecture, final EventLogger eventLogger, final Clock2 clock2, final long expiryThresholdMillis) {
        this.architecture = architecture;
        this.eventLogger = eventLogger;
        this.clock = clock2;
        this.expiryThresholdMillis = expiryThresholdMillis;
    }

    @Override
    public boolean checkUpdate(final UpdateMetadata updateMetadata) {
        final EventLogger logger = eventLogger;
        // Missing metadata, meaning null or equal to the empty value, always calls for an update.
        if (updateMetadata != null && !updateMetadata.equals(UpdateMetadata.empty())) {
            if (updateMetadata.getArchitecture() != architecture.get()) {
                logger.log(ValidatorEvent.EVENT_ID_DG_VALIDATOR_UPDATE_METADATA_ARCH_MISMATCH);
                return true;
            } else {
                // Expiry is stored in seconds and converted to milliseconds to compare with the
                // system time. For example, with a one-hour threshold of 3,600,000 ms, a program
                // expiring in 30 minutes gives 1,800,000, which is within the threshold, so the
                // method returns true. An already expired program gives a negative difference and
                // also returns true.
                final long expiryMs = updateMetadata.getProgram().expirySeconds() * 1000L;
                clock.getClass();
                // An update is needed once the program expires within the threshold
                final boolean almostExpired = (expiryMs - System.currentTimeMillis()) <= expiryThresholdMillis;
                if (almostExpired) {
                    logger.log(ValidatorEvent.EVENT_ID_DG_VALIDATOR_UPDATE_PROGRAM_ALMOST_EXPIRED);
                }
                return almostExpired;
            }
        } else {
            logger.log(ValidatorEvent.EVENT_ID_DG_VALIDATOR_UPDATE_METADATA_NOT_FOUND);
            return true;
        }
    }

    @Override
    public boolean checkInit(final UpdateMetadata updateMetadata) {
        final EventLogger logger = eventLogger;
        if (updateMetadata != null && !updateMetadata.equals(UpdateMetadata.empty())) {
            if (updateMetadata.getArchitecture() != architecture.get()) {
                logger.log(ValidatorEvent.EVENT_ID_DG_VALIDATOR_INIT_METADATA_ARCH_MISMATCH);
                return false;
            }

            return true;
        }

        logger.log(ValidatorEvent.EVENT_ID_DG_VALIDATOR_INIT_METADATA_NOT_FOUND);
        return false;
    }
}
