/*
 * Holds the inputs for a product-details query in five final fields: date provider, optional
 * diagnostics tracker, product ids, product type and a background flag. equals, hashCode and
 * toString all cover the same five fields, so instances with equal fields compare equal and hash
 * alike. a() exposes only the background flag.
 */
package unnamed;

import java.util.Set;

public final class QueryProductDetailsParams implements zk6 {
	public final d01 dateProvider;
	/**
	 * This is the only field that equals and hashCode treat as possibly null. The other four are
	 * dereferenced directly, so they must be non-null for comparison or hashing to work.
	 */
	public final ee1 diagnosticsTrackerIfEnabled;
	public final Set productIds;
	public final fm4 productType;
	public final boolean appInBackground;

	public QueryProductDetailsParams(final d01 dateProvider, final ee1 diagnosticsTrackerIfEnabled, final Set productIds, final fm4 productType, final boolean appInBackground) {
		super();
		this.dateProvider = dateProvider;
		this.diagnosticsTrackerIfEnabled = diagnosticsTrackerIfEnabled;
		this.productIds = productIds;
		this.productType = productType;
		this.appInBackground = appInBackground;
	}

	@Override
	public final boolean a() {
		return this.appInBackground;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof QueryProductDetailsParams)) {
			return false;
		}
		final QueryProductDetailsParams queryProductDetailsParams = (QueryProductDetailsParams) other;
		// productType is compared by reference, not with equals. vu2.p compares the trackers, so a
		// null tracker is passed to it rather than dereferenced.
		return this.dateProvider.equals(queryProductDetailsParams.dateProvider) && vu2.p(this.diagnosticsTrackerIfEnabled, queryProductDetailsParams.diagnosticsTrackerIfEnabled) && this.productIds.equals(queryProductDetailsParams.productIds) && this.productType == queryProductDetailsParams.productType && this.appInBackground == queryProductDetailsParams.appInBackground;
	}

	@Override
	public final int hashCode() {
		final int hashCode = this.dateProvider.hashCode();
		final int n = this.diagnosticsTrackerIfEnabled == null ? 0 : this.diagnosticsTrackerIfEnabled.hashCode();
		// Combines the fields in declaration order, multiplying by 31 at each step. A null tracker
		// contributes 0, so two instances with null trackers and otherwise equal fields hash
		// alike.
		return (((hashCode * 31 + n) * 31 + this.productIds.hashCode()) * 31 + this.productType.hashCode()) * 31 + Boolean.hashCode(this.appInBackground);
	}

	@Override
	public final String toString() {
		final d01 dateProvider = this.dateProvider;
		final ee1 diagnosticsTrackerIfEnabled = this.diagnosticsTrackerIfEnabled;
		final Set productIds = this.productIds;
		final fm4 productType = this.productType;
		final boolean appInBackground = this.appInBackground;
		final StringBuilder sb = new StringBuilder();
		sb.append("QueryProductDetailsUseCaseParams(dateProvider=");
		sb.append(dateProvider);
		sb.append(", diagnosticsTrackerIfEnabled=");
		sb.append(diagnosticsTrackerIfEnabled);
		sb.append(", productIds=");
		sb.append(productIds);
		sb.append(", productType=");
		sb.append(productType);
		sb.append(", appInBackground=");
		sb.append(appInBackground);
		sb.append(")");
		return sb.toString();
	}
}
