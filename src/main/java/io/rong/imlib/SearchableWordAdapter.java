/*
 * Implements NativeObject.GetSearchableWordListener; the constructor accepts a NativeClient and
 * stores nothing.
 */
package io.rong.imlib;

public class SearchableWordAdapter implements NativeObject.GetSearchableWordListener {

    public SearchableWordAdapter(NativeClient client) {

    }
}
