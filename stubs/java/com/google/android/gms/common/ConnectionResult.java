// Stand-in for Google Play services' ConnectionResult: why a connection failed (never made: the stand-in always connects).
package com.google.android.gms.common;

public class ConnectionResult {
}
