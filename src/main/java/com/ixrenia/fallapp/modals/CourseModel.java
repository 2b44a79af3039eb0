package com.ixrenia.fallapp.modals;

/**
 * One card of the tarot grid: its name and the drawable that shows it.
 */
public class CourseModel {
    private String course_name;
    /**
     * A drawable resource id, set once by the constructor and never changed.
     */
    private int imgid;

    public CourseModel(String course_name, int imgid) {
        this.course_name = course_name;
        this.imgid = imgid;
    }

    public int getImgid() {
        return imgid;
    }
}
