package contractor.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One comment on a company in the backend's list: what it is about, the text and the score given.
 */
public class GetScoresByUserIDList {
    @SerializedName("Title")
    private String title;
    @SerializedName("Comment")
    private String comment;
    /**
     * The score stays as text, as the backend sends it.
     */
    @SerializedName("Score")
    private String score;

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public String getScore() {
        return score;
    }
}
