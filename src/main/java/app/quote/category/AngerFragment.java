/*
 * Adds only a constructor setting the inherited category to "anger"; BestQuotesFragment supplies
 * the rest.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "anger" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class AngerFragment extends BestQuotesFragment {

    public AngerFragment() {
        category = "anger";
    }
}
