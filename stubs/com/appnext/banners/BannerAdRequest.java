// Plain stand-in for the Appnext ad SDK: no ad server can be reached here. Only the members the app calls.
package com.appnext.banners;

public class BannerAdRequest {
}
