package com.jalnofen.livewidgetlite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Gallery adapter that shows one fixed-size image per entry in the service's pictureIds array.
 */
public class ThemeGalleryAdapter extends BaseAdapter {
	final WidgetCoreService service;
	private Context context;
	
	public ThemeGalleryAdapter(WidgetCoreService service, Context context) {
		this.service = service;
		this.context = context;
	}

	@Override
	public int getCount() {
		return service.pictureIds.length;
	}
	
	@Override
	public Object getItem(int position) {
		// Items are identified only by position: getItem returns the boxed index, not an image.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is built on each call and convertView is not reused. Each image is
		// stretched to 200 by 200 pixels.
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(service.pictureIds[position]);
		imageView.setLayoutParams(new Gallery.LayoutParams(200, 200));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}
}
