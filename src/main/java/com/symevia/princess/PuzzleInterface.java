/*
 * Declares two platform calls: showing or hiding an interstitial ad, and getting a string.
 */
package com.symevia.princess;

public interface PuzzleInterface {
	public void showAdmobInterstitial(boolean show);
	public String getString();

}
