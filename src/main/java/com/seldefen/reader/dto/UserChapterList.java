/*
 * One chapter entry: id opens the reader, and title labels the row.
 */
package com.seldefen.reader.dto;

public class UserChapterList {

    private Integer id;
    private String title;

    public Integer getId() { return id; }
    public String getTitle() { return title; }
}
