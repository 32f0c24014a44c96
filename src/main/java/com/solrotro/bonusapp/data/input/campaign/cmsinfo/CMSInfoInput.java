package com.solrotro.bonusapp.data.input.campaign.cmsinfo;

/**
 * Request data of one CMS content: its type and id, and the environment it is shown in.
 */
public class CMSInfoInput {

    private String contentType;
    private String contentId;
    private String environmentType;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEnvironmentType(String environmentType) {
        this.environmentType = environmentType;
    }
}
