// Stand-in for com.unity3d.ads.InitializationListener, the Unity Ads SDK's initialisation callback (Unity Ads is not served); used only as a type.
package com.unity3d.ads;

public interface InitializationListener {
}
