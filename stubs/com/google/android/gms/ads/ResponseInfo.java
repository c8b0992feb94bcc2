// Stand-in for Google Mobile Ads' ResponseInfo (not served here): no response ever exists.
package com.google.android.gms.ads;

public class ResponseInfo {
}
