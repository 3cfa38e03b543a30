package com.telrelix.PaymentSdkV2;

/**
 * A charge request: the index of a charge point in the SDK's settings.
 */
public class PaymentParam {
	/**
	 * Any int is accepted and maps to the key "charge" + index. A negative index gives, for
	 * example, "charge-1".
	 */
	final int chargeIndex;

	public PaymentParam(int chargeIndex) {
		this.chargeIndex = chargeIndex;
	}
}
