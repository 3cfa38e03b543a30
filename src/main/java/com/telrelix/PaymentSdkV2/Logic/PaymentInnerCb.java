package com.telrelix.PaymentSdkV2.Logic;

import java.util.ArrayList;

/**
 * An adapter's result: resultCode 1 is success, result holds the charge index first.
 */
public interface PaymentInnerCb {
	/**
	 * PaymentJoy hands the list on unchanged as an array. An unknown charge point gives code 2
	 * with only the index.
	 */
	void InnerResult(int resultCode, ArrayList<String> result);
}
