/*
 * Base for the text-only list adapters: ArrayAdapter inflates and recycles the standard
 * one-TextView row, and each subclass supplies only the string through getText.
 */
package com.calvolio.stx.toor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

//每行一段文字，由 getText 给出
public abstract class TextAdapter<T> extends ArrayAdapter<T> {

    public TextAdapter(Context context, List<T> list) {
        // simple_list_item_1 has a TextView as its root, which is what lets the cast in getView
        // hold.
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        // This overwrites the text ArrayAdapter has already set, so the beans need no toString.
        textView.setText(getText(getItem(position)));
        return textView;
    }

    protected abstract String getText(T item);
}
