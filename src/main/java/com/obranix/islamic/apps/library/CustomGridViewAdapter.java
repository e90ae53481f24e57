/*
 * Binds each Item in the list to a tile view, reusing the recycled view when there is one, and
 * sets its title and bitmap. It dims the icon to 0.3 opacity when the installedApps entry at the
 * same position is false. The list and the array are read with the same index, so they must match
 * in length and order, or getView throws for positions past the end of installedApps.
 */
package com.obranix.islamic.apps.library;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each Item as a tile of row_grid. The icons of apps that are not installed are dimmed.
 */
public class CustomGridViewAdapter extends ArrayAdapter<Item> {
	Context context;
	int layoutResourceId;
	ArrayList<Item> data;
	boolean[] installedApps;

	public CustomGridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> data, boolean[] installedApps) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.data = data;
		this.installedApps = installedApps;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			// Casting context to Activity means the adapter must be built with an Activity, since
			// any other Context throws ClassCastException here.
			row = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);
		}
		Item item = data.get(position);
		((TextView) row.findViewById(R.id.item_text)).setText(item.getTitle());
		ImageView image = (ImageView) row.findViewById(R.id.item_image);
		image.setImageBitmap(item.getImage());
		image.setAlpha(installedApps[position] ? 1f : 0.3f);
		return row;
	}
}
