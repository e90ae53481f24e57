/*
 * Pairs an icon bitmap with a title for one grid tile, which the adapter reads through the two
 * getters.
 */
package com.obranix.islamic.apps.library;

import android.graphics.Bitmap;

/**
 * One grid tile: the app's icon and its title.
 */
public class Item {
	Bitmap image;
	String title;

	public Item(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}
}
