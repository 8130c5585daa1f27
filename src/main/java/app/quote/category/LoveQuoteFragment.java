/*
 * Adds only a constructor setting the inherited category to "love"; BestQuotesFragment supplies
 * the rest.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "love" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class LoveQuoteFragment extends BestQuotesFragment {

    public LoveQuoteFragment() {
        category = "love";
    }
}
