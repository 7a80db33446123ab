package com.obsalio;

/** The host of an Obsalio web widget, told when the widget asks to be closed ("close"). */
public interface WebActionListener {
    void onActionTriggered(String action);
}
