/*
 * Plain mutable holder for eight independent strings named after a blog and several social and
 * chat sites. Nothing is derived, validated or defaulted, so a getter returns exactly what its
 * setter last stored, null included.
 */
package com.vallatia.nest.wallet.bean;

public class Links {
    /**
     * Every field starts as null, so callers reading a link must handle the unset case; setters
     * accept any string, including empty ones.
     */
    private String blog;
    private String twitter;
    private String telegram;
    private String github;
    private String facebook;
    private String reddit;
    private String slack;
    private String medium;

    public void setBlog(String blog) {
        this.blog = blog;
    }

    public String getBlog() {
        return blog;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setGithub(String github) {
        this.github = github;
    }

    public String getGithub() {
        return github;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setReddit(String reddit) {
        this.reddit = reddit;
    }

    public String getReddit() {
        return reddit;
    }

    public void setSlack(String slack) {
        this.slack = slack;
    }

    public String getSlack() {
        return slack;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getMedium() {
        return medium;
    }
}
