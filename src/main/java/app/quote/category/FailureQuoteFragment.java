/*
 * Its constructor only sets the inherited category field to "failure"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "failure" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class FailureQuoteFragment extends BestQuotesFragment {

    public FailureQuoteFragment() {
        category = "failure";
    }
}
