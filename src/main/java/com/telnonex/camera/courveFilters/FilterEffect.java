/*
 * Immutable pairing of a title, a FilterType, a degree and a raw resource id: the constructor sets
 * each field once and only getters follow.
 */
package com.telnonex.camera.courveFilters;

import com.telnonex.camera.GPUImageFilterTools.FilterType;

public class FilterEffect {
    private FilterType type;
    private int degree;
    private String title;
    private int FilterfileRaw;

    /**
     * The title comes first here although the type is declared first; degree and the raw id are
     * both ints, so swapping them compiles unnoticed.
     */
    public FilterEffect( String title,FilterType type,int degree , int fileRaw) {
        this.type = type;
        this.degree = degree;
        this.title = title;
        FilterfileRaw = fileRaw;
    }

    public int getFilterfileRaw() {
        return FilterfileRaw;
    }

    public FilterType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getDegree() {
        return degree;
    }
}
