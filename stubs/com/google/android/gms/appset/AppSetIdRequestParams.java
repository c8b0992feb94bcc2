// Stand-in for GMS App Set request parameters (compile-only, nothing runs it).
package com.google.android.gms.appset;
public class AppSetIdRequestParams implements android.os.Parcelable {
    public AppSetIdRequestParams(String a, String b) {
    }
    public int describeContents() {
        return 0;
    }
    public void writeToParcel(android.os.Parcel parcel, int flags) {
    }
}
