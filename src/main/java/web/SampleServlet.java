/*
 * Handles every HTTP method by requesting a caller-chosen number of connections from the injected
 * connection factory, then writes an HTML fragment with the count or the error message.
 */
package web;

import connectionpoolapp.ra.outbound.cci.CciConnectionFactory;

import java.io.IOException;
import java.io.PrintWriter;

import javax.annotation.Resource;
import javax.resource.ResourceException;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/SampleServlet")
public class SampleServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	@Resource(name = "eis/SampleRACF")
	CciConnectionFactory cf;

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();

		int num = 1;
		try {
			num = Integer.parseInt(request.getParameter("num"));
		} catch (Exception ex) {
			// missing or malformed parameter: keep the default of 1
		}
		// Zero or negative counts are raised to 1, so a request such as num=-3 still asks for one
		// connection.
		if (num < 1) {
			num = 1;
		}

		try {
			// A null factory means injection did not happen, so this is reported instead of
			// dereferenced.
			if (cf != null) {
				for (int i = 0; i < num; i++) {
					cf.getConnection();
				}
				out.println("<p>got connections: " + num);
			} else {
				out.println("<p>failed of resource injection. ");
			}

		} catch (ResourceException e) {
			e.printStackTrace();
			// The first failing getConnection ends the loop early, so the count line is skipped
			// and only this message is written.
			out.println("<p>" + e.getMessage());
		}

	}

}
