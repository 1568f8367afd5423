/*
 * Holds no fields; page handlers receive it beside each result list.
 */
package com.seldefen.reader.dto;

public class PageInfo {

}
