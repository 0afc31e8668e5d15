/*
 * Array adapter that turns each ItemMonth in a list into one row of five text views inflated from
 * layout_track_list. Months builds it around its live list after each database change.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class MonthList extends ArrayAdapter<ItemMonth> {
    private Activity context;
    private List<ItemMonth> artistList;
    /**
     * The same list object goes to the superclass, which drives the row count, and into
     * artistList, which getView reads. Both therefore see the activity's in-place refills.
     */
    public MonthList(Activity context, List<ItemMonth> artistList) {
        super(context, R.layout.layout_track_list, artistList);
        this.context = context;
        this.artistList=artistList;

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Each call inflates a new row instead of reusing convertView, so every visible position
        // gets its own view.
        View listViewItem = inflater.inflate(R.layout.layout_track_list, null, true);

        TextView textViewName = listViewItem.findViewById(R.id.textViewName);
        TextView textViewDate = listViewItem.findViewById(R.id.textViewDate);
        TextView textViewCourse = listViewItem.findViewById(R.id.textViewCourse);
        TextView textViewTeacher = listViewItem.findViewById(R.id.textViewTeacher);
        TextView textViewGenre = listViewItem.findViewById(R.id.textViewGenre);

        ItemMonth artist = artistList.get(position);
        textViewName.setText(artist.getArtistName());
        textViewDate.setText(artist.getArtistDate());
        textViewCourse.setText(artist.getArtistCourse());
        // The quantity value is shown in the view whose id is textViewTeacher.
        textViewTeacher.setText(artist.getArtistQuantity());
        textViewGenre.setText(artist.getArstistGenre());

        return listViewItem;
    }

}
