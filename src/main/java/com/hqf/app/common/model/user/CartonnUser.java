/*
 * User record holding one nullable score, stored inside UserResponse by Gson.
 */
package com.hqf.app.common.model.user;

public class CartonnUser {

    private Integer score;

    public Integer getScore() { return score; }
    public void setScore(Integer score) { this.score = score; }
}
