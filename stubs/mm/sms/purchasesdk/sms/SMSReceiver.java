package mm.sms.purchasesdk.sms;

/**
 * Stand-in for the SMS purchase SDK's SMS receiver, which is not rebuilt: only constructed.
 */
public class SMSReceiver {
}
