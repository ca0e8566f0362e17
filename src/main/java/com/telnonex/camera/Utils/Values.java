/*
 * Holds the 26 uppercase letters A to Z, in order, as categoriesArray, plus an initially empty
 * list of ID/value pairs.
 */
package com.telnonex.camera.Utils;

import java.util.ArrayList;

public class Values {
    public ArrayList<String> categoriesArray = new ArrayList<>();
    /**
     * Starts empty; nothing in this class adds to it.
     */
    public ArrayList<holder> arHolder = new ArrayList<holder>();
    public Values() {
        categoriesArray.add("A");
        categoriesArray.add("B");
        categoriesArray.add("C");
        categoriesArray.add("D");
        categoriesArray.add("E");
        categoriesArray.add("F");
        categoriesArray.add("G");
        categoriesArray.add("H");
        categoriesArray.add("I");
        categoriesArray.add("J");
        categoriesArray.add("K");
        categoriesArray.add("L");
        categoriesArray.add("M");
        categoriesArray.add("N");
        categoriesArray.add("O");
        categoriesArray.add("P");
        categoriesArray.add("Q");
        categoriesArray.add("R");
        categoriesArray.add("S");
        categoriesArray.add("T");
        categoriesArray.add("U");
        categoriesArray.add("V");
        categoriesArray.add("W");
        categoriesArray.add("X");
        categoriesArray.add("Y");
        categoriesArray.add("Z");
    }

    /**
     * Because it is a non-static inner class, a holder can only be created through a Values
     * instance, for example values.new holder(id, value).
     */
    public class holder{
        public String ID,Value;
        public holder(String _ID,String _Value){
            this.ID = _ID;
            this.Value = _Value;
        }
    }
}
