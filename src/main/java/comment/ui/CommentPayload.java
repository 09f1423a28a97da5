package comment.ui;

/**
 * Read-only holder; each field carries a one-letter key in its annotation. All values are boxed,
 * so any of them may be null.
 */
public final class CommentPayload
{
    @hb.b_2("i")
    private Integer id;
    @hb.b_2("c")
    private String content;
    @hb.b_2("r")
    private Integer responseId;
    @hb.b_2("s")
    private Integer status;
    @hb.b_2("t")
    private Integer time;
    @hb.b_2("z")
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
