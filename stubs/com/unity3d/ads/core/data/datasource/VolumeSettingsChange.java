// Stand-in for the Unity Ads SDK class, which no reachable registry serves: a change of the device
// volume settings, which the project's code only passes on.
package com.unity3d.ads.core.data.datasource;

public class VolumeSettingsChange {
}
