/*
 * Adds only a constructor setting the inherited category to "imagination", without the class
 * name's Quote suffix.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "imagination" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class ImaginationQuoteFragment extends BestQuotesFragment {

    public ImaginationQuoteFragment() {
        category = "imagination";
    }
}
