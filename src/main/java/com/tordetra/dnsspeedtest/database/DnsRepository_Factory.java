/*
 * Builds DnsRepository instances for javax.inject, asking the DAO Provider for a DAO each time one
 * is requested.
 */
package com.tordetra.dnsspeedtest.database;

import javax.inject.Provider;

public final class DnsRepository_Factory implements Provider<DnsRepository> {
  private final Provider<DnsProviderDao> dnsProviderDaoProvider;

  private DnsRepository_Factory(Provider<DnsProviderDao> dnsProviderDaoProvider) {
    this.dnsProviderDaoProvider = dnsProviderDaoProvider;
  }

  @Override
  public DnsRepository get() {
    // Each call makes a new repository, so this factory keeps no instance between calls.
    return newInstance(dnsProviderDaoProvider.get());
  }

  public static DnsRepository_Factory create(Provider<DnsProviderDao> dnsProviderDaoProvider) {
    return new DnsRepository_Factory(dnsProviderDaoProvider);
  }

  public static DnsRepository newInstance(DnsProviderDao dnsProviderDao) {
    return new DnsRepository(dnsProviderDao);
  }
}
