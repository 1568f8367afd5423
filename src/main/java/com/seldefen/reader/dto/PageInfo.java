package com.seldefen.reader.dto;

/** Where a page of a list stands: its number and size, and the list's total. */
public class PageInfo {

    private int pageNum;
    private int pageSize;
    private int total;
}
