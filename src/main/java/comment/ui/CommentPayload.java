/*
 * Gson data class for one comment record in which each field maps to a one-letter JSON key and is
 * exposed only through a getter. The fields are Integer and String objects, so a key missing from
 * the JSON leaves its field null instead of zero.
 */
package comment.ui;

import com.google.gson.annotations.SerializedName;

public final class CommentPayload
{
    @SerializedName("i")
    private Integer id;
    @SerializedName("c")
    private String content;
    @SerializedName("r")
    private Integer responseId;
    @SerializedName("s")
    private Integer status;
    @SerializedName("t")
    private Integer time;
    @SerializedName("z")
    private String extra;

    public final String getContent()
    {
        return content;
    }

    public final Integer getId()
    {
        return id;
    }

    public final Integer getResponseId()
    {
        return responseId;
    }

    public final Integer getStatus()
    {
        return status;
    }

    public final Integer getTime()
    {
        return time;
    }

    public final String getExtra()
    {
        return extra;
    }
}
