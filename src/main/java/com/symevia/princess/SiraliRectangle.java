package com.symevia.princess;

import com.badlogic.gdx.math.Rectangle;

//##ARTIK HER RECTANGLE BELLI BIR PUZZLE PARCASINA AIT OLMUS OLUYOR##

class SiraliRectangle extends Rectangle
{

	/**
	 * touchUp places a piece only where this equals its parcaNo.
	 */
	int siraNo;
	
	public SiraliRectangle(int siraNo)
	{
		
		this.siraNo = siraNo;
		
	}

}
