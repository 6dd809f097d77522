/*
 * Plain mutable pair of a title string and a content string. It has a no-argument constructor that
 * leaves both null and a two-argument constructor.
 */
package com.quaranex.www.cyjs.main.match.info;

public class MatchResultDetailInfo {
    String announcementTitle;
    String announcementContent;

    public void setAnnouncementContent(String announcementContent) {
        this.announcementContent = announcementContent;
    }

    public void setAnnouncementTitle(String announcementTitle) {
        this.announcementTitle = announcementTitle;
    }

    /**
     * Takes the title first and the content second, although the setters are declared in the
     * reverse order.
     */
    public MatchResultDetailInfo(String announcementTitle, String announcementContent) {
        this.announcementTitle = announcementTitle;
        this.announcementContent = announcementContent;
    }

    public MatchResultDetailInfo() {
    }

    public String getAnnouncementTitle() {
        return announcementTitle;
    }

    public String getAnnouncementContent() {
        return announcementContent;
    }
}
