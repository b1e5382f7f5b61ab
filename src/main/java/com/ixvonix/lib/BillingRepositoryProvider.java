/*
 * Holds one mutable reference, null until something assigns the repository.
 */
package com.ixvonix.lib;

/** Holds the catalog's billing repository once the catalog is initialized. */
public final class BillingRepositoryProvider {
   public BillingRepository billingRepository;
}
