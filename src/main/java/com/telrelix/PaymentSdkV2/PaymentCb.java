package com.telrelix.PaymentSdkV2;

/**
 * The game's result callback: resultCode 1 is success, cbParam the charge's details.
 */
public interface PaymentCb {
	/**
	 * cbParam is the adapter's result list in order. For a charge index with no charge point it
	 * holds only that index, with code 2.
	 */
	void PaymentResult(int resultCode, String[] cbParam);
}
