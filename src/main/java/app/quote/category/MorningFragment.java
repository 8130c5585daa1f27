/*
 * Adds only a constructor setting the inherited category to "morning"; BestQuotesFragment supplies
 * the rest.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "morning" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class MorningFragment extends BestQuotesFragment {

    public MorningFragment() {
        category = "morning";
    }
}
