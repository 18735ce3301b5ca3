package c.plus.plan.common.entity;

/**
 * Answer of the app's backend: a code (0 on success), a message and the data.
 */
public class DataResult<T> {
    private int code;
    private String msg;
    private T data;

    /**
     * The result of a call that failed before the backend answered.
     */
    public static <T> DataResult<T> generateFailResult() {
        DataResult<T> result = new DataResult<>();
        result.code = -1;
        return result;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
