/*
 * Its constructor only sets the inherited category field to "marriage"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "marriage" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class MarriageQuoteFragment extends BestQuotesFragment {

    public MarriageQuoteFragment() {
        category = "marriage";
    }
}
