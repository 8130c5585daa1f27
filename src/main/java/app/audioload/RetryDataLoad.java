package app.audioload;

// Retries the JSON download without a progress dialog or handler
public final class RetryDataLoad implements Runnable {
    public final AudioBookLoader owner;
    public final String jsonName;

    public RetryDataLoad(AudioBookLoader owner, String jsonName) {
        this.owner = owner;
        this.jsonName = jsonName;
    }

    @Override
    public final void run() {
        // Passing null for both dialog and handler makes the success and failure paths skip their
        // dismiss and removeMessages steps.
        owner.loadJsonWithProgress(jsonName, null, null);
    }
}
