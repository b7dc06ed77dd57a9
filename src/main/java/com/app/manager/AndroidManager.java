/*
 * Declares the native videoComplete callback and forwards rewarded-video requests to MainActivity.
 */
package com.app.manager;

import com.sellevex.roulettegfree.MainActivity;

public class AndroidManager {

	public static native void videoComplete(String result);
	
	public static void showVideoChartboost(){
		MainActivity.showCBRewardedVideo();
	}
	
}
