// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// The response info parcel that a remote ad returns.
package m1;

public final class j2_2 {
}
