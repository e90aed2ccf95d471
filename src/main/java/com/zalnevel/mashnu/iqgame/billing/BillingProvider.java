/*
 * Lets screens reach the shared BillingManager without constructing their own.
 */
package com.zalnevel.mashnu.iqgame.billing;

/**
 * Provides access to the BillingManager.
 */
public interface BillingProvider {
    BillingManager getBillingManager();
}
